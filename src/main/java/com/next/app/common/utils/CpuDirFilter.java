package com.next.app.common.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core directories (cpu0, cpu1, ...) under /sys/devices/system/cpu, so their
 * count is the number of cores.
 */
public final class CpuDirFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return Pattern.matches("cpu[0-9]+", file.getName());
    }
}
