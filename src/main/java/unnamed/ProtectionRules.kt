package unnamed

// Flags2 is one protection rule: field 1 (b) its note, field 2 (c) its level. The Kotlin callers
// read them by these names.
var Flags2.note: ByteSequence
  get() = b
  set(value) {
    b = value
  }

var Flags2.level: Int
  get() = c
  set(value) {
    c = value
  }

/** The size of a ByteString under its R8 name. */
fun ByteString.d(): Int = size()
