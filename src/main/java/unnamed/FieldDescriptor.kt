package unnamed

/** Where an inference session runs: its protections provider and the mode (2 debug, 1 normal). */
class FieldDescriptor(val provider: ProtectionsProvider, val mode: Int)
