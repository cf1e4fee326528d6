package unnamed

/** The add master's adapters name Moshi's prepared key set by this name. */
typealias JsonReaderOptions = com.squareup.moshi.JsonReader.Options
