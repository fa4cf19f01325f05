package app.lorletor.alsavik.entity

import java.io.Serializable

/** Response data of POST call/feedback; no screen of this build reads its fields yet. */
class VideoCallFeedbackAwardEntity : Serializable
