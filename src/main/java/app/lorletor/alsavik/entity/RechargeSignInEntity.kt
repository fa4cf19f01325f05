package app.lorletor.alsavik.entity

import java.io.Serializable

/** Response data of payUser/checkIn; no screen of this build reads its fields yet. */
class RechargeSignInEntity : Serializable
