// Stand-in for EasyProtector's EmulatorCheckCallback.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
