// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.actions;

public interface IAlAuthenticationService {
}
