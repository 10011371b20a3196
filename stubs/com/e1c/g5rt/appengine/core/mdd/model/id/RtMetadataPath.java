// Stand-in of the host: the path of a kind of run-time metadata.
package com.e1c.g5rt.appengine.core.mdd.model.id;

public record RtMetadataPath(String path) {
}
