package app.typeface;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import app.attributes.Attribute;
import app.attributes.AttributeImpl;
import app.storage.FileStore;

// kind selects the ordering: byte arrays, attribute keys, file-name prefixes, or file names descending
public final class MultiComparator implements Comparator {
    /**
     * kind picks the ordering: 0 for byte arrays, 1 for attribute keys, 2 for file-name prefixes,
     * and anything else for file names in descending order.
     */
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                byte[] bArr = (byte[]) arg0;
                byte[] bArr2 = (byte[]) arg1;
                // Length decides first, so a shorter array always sorts before a longer one
                // whatever its bytes; {9} comes before {0, 0}.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                while (i2 < bArr.length) {
                    byte b = bArr[i2];
                    byte b2 = bArr2[i2];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x7F (127). The difference
                        // stays within -255..255.
                        return b - b2;
                    }
                    i2++;
                }
                return 0;
            case 1:
                return ((AttributeImpl) ((Attribute) arg0)).key.compareTo(((AttributeImpl) ((Attribute) arg1)).key);
            case 2:
                File file = (File) arg0;
                File file2 = (File) arg1;
                Charset charset = FileStore.charset;
                String name = file.getName();
                int i3 = FileStore.nameLength;
                // Only the first FileStore.nameLength characters count. Every name must be at
                // least that long or substring throws.
                return name.substring(0, i3).compareTo(file2.getName().substring(0, i3));
            default:
                File file3 = (File) arg0;
                File file4 = (File) arg1;
                Charset charset2 = FileStore.charset;
                // The arguments are swapped to give descending order.
                return file4.getName().compareTo(file3.getName());
        }
    }
}
