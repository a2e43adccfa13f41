/*
 * Prints two int constants as zero-padded eight-digit hex, the second looked up in an array by
 * index.
 */
import com.lenovo.olauncher.R;

public class Example {
    public static void main(String[] args) {
        System.out.printf("layout/launcher: 0x%08x%n", R.layout.launcher);
        System.out.printf("CellLayout_cellWidth: 0x%08x%n", R.styleable.CellLayout[R.styleable.CellLayout_cellWidth]);
    }
}
