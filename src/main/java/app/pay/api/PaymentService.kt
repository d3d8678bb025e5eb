/*
 * Declares an annotated interface that adds no members beyond those of Destination.
 */
package app.pay.api

import app.ui2.Destination
import marker.MarkerAnnotation

@MarkerAnnotation
interface PaymentService : Destination
