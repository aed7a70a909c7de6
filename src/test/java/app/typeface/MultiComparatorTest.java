/*
 * Checks the orders MultiComparator gives for each kind number: byte arrays, attribute keys, and
 * File objects compared through their names. The helper builds files under one directory, sorts
 * them with the chosen kind and reads the names back, so each assertion compares plain lists of
 * strings.
 */
package app.typeface;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.attributes.AttributeImpl;

public class MultiComparatorTest {
    /**
     * Every File shares the parent "/store", so only the name differs between them, and the
     * returned list holds the names in sorted order.
     */
    private static List<String> sortedNames(int kind, String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            files.add(new File("/store", name));
        }
        files.sort(new MultiComparator(kind));
        List<String> sorted = new ArrayList<>();
        for (File file : files) {
            sorted.add(file.getName());
        }
        return sorted;
    }

    @Test
    public void ordersPerKind() {
        // Byte arrays: length first, then signed bytes.
        List<byte[]> arrays = new ArrayList<>(Arrays.asList(new byte[] {0, 0}, new byte[] {127}, new byte[] {9}, new byte[] {(byte) 0x80}));
        arrays.sort(new MultiComparator(0));
        // Trace: the three one-byte arrays come first, ordered as signed values -128, 9, 127, and
        // the two-byte array [0, 0] comes last even though its bytes are the smallest.
        assertEquals("[[-128], [9], [127], [0, 0]]", Arrays.deepToString(arrays.toArray()));
        // Two distinct arrays with the same length and the same bytes compare as equal.
        assertEquals(0, new MultiComparator(0).compare(new byte[] {1, 2}, new byte[] {1, 2}));

        // Attribute keys.
        assertEquals(-1, new MultiComparator(1).compare(new AttributeImpl("a"), new AttributeImpl("b")));

        // File names by their first FileStore.nameLength (10) characters only.
        assertEquals(Arrays.asList("0000000001_z", "0000000002_a"), sortedNames(2, "0000000002_a", "0000000001_z"));

        // Any other kind: names descending.
        assertEquals(Arrays.asList("c", "b", "a"), sortedNames(3, "b", "a", "c"));
    }
}
