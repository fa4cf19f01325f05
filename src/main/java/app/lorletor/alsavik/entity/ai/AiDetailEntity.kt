package app.lorletor.alsavik.entity.ai

import java.io.Serializable

/** One AI chat character, as ai/chat/char/detail and the recommend list send it; no screen of this build reads its fields yet. */
class AiDetailEntity : Serializable
