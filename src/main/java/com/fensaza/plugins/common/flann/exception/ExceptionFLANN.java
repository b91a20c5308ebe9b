/*
 * Unchecked exception type that carries only a message, with no cause.
 */
package com.fensaza.plugins.common.flann.exception;

public class ExceptionFLANN extends RuntimeException {

	public ExceptionFLANN(String err){
		super(err);
	}

	
}
