package app.gcm

/** Multiplication by a fixed field element through a precomputed table (IdeaEngine). */
interface TableMultiplier {
    fun initTables(h: LongArray)

    fun multiply(x: LongArray)
}
