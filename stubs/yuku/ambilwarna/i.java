// Stand-in for the AmbilWarna colour picker's listener (obfuscated yuku.ambilwarna.i).
package yuku.ambilwarna;

public interface i {

    // cancelled
    void a(a dialog);

    // OK, with the chosen colour
    void a(a dialog, int color);
}
