package app.lorletor.alsavik.entity.ai

import java.io.Serializable

/** Response data of ai/chat/char/list; no screen of this build reads its fields yet. */
class AiListEntity : Serializable
