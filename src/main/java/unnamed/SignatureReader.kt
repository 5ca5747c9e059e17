package unnamed

/** The package resolvers' name for [CertificateHasher]'s digest role. */
typealias SignatureReader = CertificateHasher
