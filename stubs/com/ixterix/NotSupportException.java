/* Stand-in for the KAF device platform, which no registry serves: a feature the handset lacks. */
package com.ixterix;

public class NotSupportException extends Exception {
}
