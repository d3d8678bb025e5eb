package repository

import app.identity6.KeyState

/** The key state in which the replacement is ready for the biometric prompt (AuthViewModel). */
object BufferOwner : KeyState()
