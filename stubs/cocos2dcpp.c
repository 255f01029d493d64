/* Stand-in for the game engine's native library: empty, so System.loadLibrary("cocos2dcpp") succeeds. */
