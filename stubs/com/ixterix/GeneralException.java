/* Stand-in for the KAF device platform, which no registry serves: the general platform error. */
package com.ixterix;

public class GeneralException extends Exception {
}
