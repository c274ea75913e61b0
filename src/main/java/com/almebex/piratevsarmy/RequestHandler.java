/*
 * Ad-display callbacks invoked from game code; MainActivity implements them.
 */
package com.almebex.piratevsarmy;

public interface RequestHandler {

	public abstract void showAdmob();

	public abstract void showPopup();

	public abstract void hideAdmob();

}
