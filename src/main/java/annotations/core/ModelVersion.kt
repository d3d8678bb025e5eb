package annotations.core

/** One registered version of a machine-learning model: its version name, framework type and claim. */
data class ModelVersion(val version: String, val frameworkType: Int, val claimed: Boolean)
