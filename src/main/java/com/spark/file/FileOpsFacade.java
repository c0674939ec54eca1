package com.spark.file;

import java.io.IOException;

public interface FileOpsFacade {
    /**
     * Implementations may throw IOException when handling the file fails.
     */
    public String handleMT940(String fileName, String fileDescription,
            int userId, int sponsorUserId, String fileData) throws IOException;
}
