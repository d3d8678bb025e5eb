package logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The logger a component logs to, named by the component's tag (its class's simple name). */
class TagLogger(@JvmField val tag: String) : Logger by LoggerFactory.getLogger(tag)
