package app.core.model

import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.math.ec.ECFieldElement

// The names SharedUtils' point decompression reads a curve and its field elements by.
val ECCurve.coefficientA: ECFieldElement get() = a
val ECCurve.coefficientB: ECFieldElement get() = b
fun ECFieldElement.fieldSize(): Int = fieldSize
