/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvevik.mobileaccesscore;

public class TitaniumResourceService {

}
