package com.spark.file;

import java.io.IOException;

public interface FileOpsFacade {
    /**
     * Implementations may throw IOException when reading or writing either file fails.
     */
    public String handleMT940(String inputFile, String outputFile,
            int offset, int length, String charset) throws IOException;
}
