package app.lorletor.alsavik.entity

import java.io.Serializable

/** Response data of payUser/checkIn/dailyRewards; no screen of this build reads its fields yet. */
class RechargeSignInConfigEntity : Serializable
