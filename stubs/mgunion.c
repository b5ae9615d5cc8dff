/* Stands in for the union SDK's native library mgunion: empty, so System.loadLibrary passes. */
