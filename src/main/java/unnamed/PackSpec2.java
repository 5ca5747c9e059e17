/*
 * Abstract description of how a pack is fetched, unpacked, validated and compressed. toString
 * gathers these pieces into one debug string.
 */
package unnamed;

import unnamed.ZipFiles.CompressedEntry;
import java.util.Iterator;
import java.util.Map;

public abstract class PackSpec2 {
	public abstract PackSource getFetcher();
	public abstract ZipFiles getUnpacker();

	public PackInfo getParams() {
		throw null ;
	}

	@Override
	public String toString() {
		ToStringHelper db = new ToStringHelper("");
		// omitNulls drops null-valued entries from the output.
		db.omitNulls();
		db.add("fetcher", MiscUtils.nameOf(this.getFetcher()));
		db.add("unpacker", MiscUtils.nameOf(this.getUnpacker()));
		// Each validator appears as its own "validator" entry of the form key: name. The whole
		// block is skipped when the validator map is empty.
		if (!this.getValidators().isEmpty()) {
			Iterator itor = this.getValidators().entrySet().entryIterator();
			while (itor.hasNext()) {
				Map.Entry entry = (Map.Entry)itor.next();
				db.add("validator", (String)entry.getKey() + ": " + MiscUtils.nameOf((PackValidator)entry.getValue()));
			}
		}
		// Size comes from the spec's manifest, and the compressed value and scheme come from the
		// compression entry.
		db.addValue("size", this.getSpec().getManifest().getSizeBytes());
		db.addValue("compressed", this.getCompression().compressed);
		db.add("scheme", this.getCompression().scheme);
		db.add("params", this.getParams());
		return db.toString();
	}
	public abstract WorkerMap getValidators();
	public abstract PackSpec getSpec();
	public abstract CompressedEntry getCompression();
	public abstract PackOptions getSource();
}
