/*
 * Declares an empty interface for the message details screen, with no members.
 */
package com.albedor.sxb.app.features.messages.presentation.details

interface MessageDetailsContract
