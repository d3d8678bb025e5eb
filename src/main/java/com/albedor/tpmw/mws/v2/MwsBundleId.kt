/*
 * Build description (platform, build time, version fields and application id) carried in request
 * bodies as bundleId.
 */
package com.albedor.tpmw.mws.v2

import app.network.ResponseWrapper

data class MwsBundleId(
    val os: String,
    val buildTime: Long,
    val versionCode: Int,
    val version: String,
    val versionSuffix: String,
    val applicationId: String
) : ResponseWrapper
