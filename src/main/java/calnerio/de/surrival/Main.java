/*
 * Creates the titled window and hands it to Game, which builds and shows the rest.
 */
package calnerio.de.surrival;

import javax.swing.JFrame;

public class Main {
	
	public static void main (String[] args){
		 JFrame f= new JFrame ("SURVIVAL");
		 new Game(f);
	}
	
	
}
