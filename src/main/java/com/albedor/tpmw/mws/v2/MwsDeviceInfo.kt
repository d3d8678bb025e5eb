/*
 * Device description (platform, maker, model, name, OS version and preferred languages) carried in
 * request bodies as deviceInfo.
 */
package com.albedor.tpmw.mws.v2

import app.network.ResponseWrapper

data class MwsDeviceInfo(
    val os: String,
    val manufacturer: String,
    val model: String,
    val name: String,
    val osVersion: Int,
    val languagePriority: List<String>
) : ResponseWrapper
