package unnamed;

/**
 * Where protections and blobs are fetched from: the endpoint the VM launcher and the blob download
 * strategy are given (BinaryTransparencyConfig is one).
 */
public interface ModelSpec {}
