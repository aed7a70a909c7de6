/*
 * Compares two objects in one of four ways fixed at construction. Each call casts both arguments
 * to the type its kind expects, so a mismatched element throws ClassCastException.
 */
package app.typeface;

import java.io.File;
import java.util.Comparator;

import app.attributes.AttributeImpl;
import app.storage.FileStore;

// kind selects the ordering: byte arrays, attribute keys, file-name prefixes, or file names descending
public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        int index = 0;
        switch (this.kind) {
            case 0:
                byte[] first = (byte[]) arg0;
                byte[] second = (byte[]) arg1;
                // Shorter arrays sort first whatever their contents. Equal lengths compare byte by
                // byte as signed values: {1,2} against {1,5} gives -3, and byte 0xFF (-1) sorts
                // before 0x01.
                if (first.length != second.length) {
                    return first.length - second.length;
                }
                while (index < first.length) {
                    byte firstByte = first[index];
                    byte secondByte = second[index];
                    if (firstByte != secondByte) {
                        return firstByte - secondByte;
                    }
                    index++;
                }
                return 0;
            case 1:
                return ((AttributeImpl) arg0).key.compareTo(((AttributeImpl) arg1).key);
            case 2:
                File firstFile = (File) arg0;
                File secondFile = (File) arg1;
                String name = firstFile.getName();
                // Only the first FileStore.nameLength characters count, so names sharing that
                // prefix compare equal; a shorter name throws StringIndexOutOfBoundsException.
                int prefixLength = FileStore.nameLength;
                return name.substring(0, prefixLength).compareTo(secondFile.getName().substring(0, prefixLength));
            default:
                File leftFile = (File) arg0;
                File rightFile = (File) arg1;
                // The arguments are swapped, so names sort descending: "b" comes before "a".
                return rightFile.getName().compareTo(leftFile.getName());
        }
    }
}
