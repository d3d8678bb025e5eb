/*
 * Room table row for one identity; first name, last name and searchable id are its only nullable
 * columns.
 */
package com.albedor.tpmw.identity.sdk.logic.internal

import androidx.room.Entity as TableEntity
import additionalinfo.AdditionalInfo

@TableEntity
data class TpmwIdentityEntity(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val integratorIdentityId: String,
    val searchableId: String?,
    val state: String,
    val additionalInfo: AdditionalInfo
)
