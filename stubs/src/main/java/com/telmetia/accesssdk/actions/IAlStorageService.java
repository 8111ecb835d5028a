// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.actions;

import java.io.Serializable;

public interface IAlStorageService {
    boolean contains(String key);

    Serializable retrieve(Class cls, String key);

    <T extends Serializable> void store(String key, T value);
}
