/*
 * Plain data holders: an ArrayMap-backed int-to-long map with a file descriptor and offset, a tree
 * node holding a child list, and an empty marker type.
 */
package app.model;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileSnapshot {

    public final Map<Integer, Long> indexMap = new androidx.collection.ArrayMap<>();
    public ParcelFileDescriptor fileDescriptor;
    public long offset;

    public static class TreeNode {
        public List<TreeNode> children = new ArrayList<>();
    }

    public static class Marker {
    }
}
