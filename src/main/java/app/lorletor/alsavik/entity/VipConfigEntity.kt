package app.lorletor.alsavik.entity

import java.io.Serializable

/** Response data of vip/config; no screen of this build reads its fields yet. */
class VipConfigEntity : Serializable
