/*
 * Declares an interface that adds no members beyond those of BufferOwner.
 */
package app.pay.impl

import app.marker6.BufferOwner

interface PaymentGateway : BufferOwner
