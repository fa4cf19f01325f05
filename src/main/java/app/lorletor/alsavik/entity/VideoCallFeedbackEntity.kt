package app.lorletor.alsavik.entity

import java.io.Serializable

/** Response data of GET call/feedback; no screen of this build reads its fields yet. */
class VideoCallFeedbackEntity : Serializable
