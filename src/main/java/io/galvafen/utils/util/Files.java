/*
 * A path counts as an existing file only when it is non-empty and present on disk.
 */
package io.galvafen.utils.util;

import java.io.File;

/**
 * File helpers.
 */
public class Files {
    private Files() {
        throw new Error("this is static util.");
    }

    public static boolean checkFileExists(String path) {
        return !Strings.isEmpty(path) && new File(path).exists();
    }
}
