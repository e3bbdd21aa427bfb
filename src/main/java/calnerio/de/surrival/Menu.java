/*
 * Builds the menu bar, whose items only set the fields here and start nothing directly. Choosing a
 * difficulty stores it in difficult and raises newGame, which the game timer reads to reset the
 * board. The Anzeige items flip the display flags, the help item flips showAnleitung, and Beenden
 * ends the process.
 */
package calnerio.de.surrival;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Holds the flags the menu items flip. The game timer reads newGame, showAnleitung and pause every
 * tick.
 */
public class Menu {
	
	Frame f;
	boolean newGame = false;
	/**
	 * Starts true, so the help screen shows and the world stays frozen until a difficulty is
	 * chosen or help is switched off.
	 */
	boolean showAnleitung = true;
	boolean pause = false;
	/**
	 * Only the exact string Leicht picks the easy columns in Level; any other value, such as
	 * Schwer, picks the hard ones.
	 */
	String difficult = "Leicht";
	
	/**
	 * Each of these three flags is flipped by one Anzeige item.
	 */
	boolean showLevelInfo = true;
	boolean showEnemyHealth = true;
	boolean showWeaponInfo = true;
	
	public Menu(Frame f){
		this.f = f;
	}
	
	JMenuBar createMenu(){
		JMenuBar jm = new JMenuBar();
		
		JMenu spiel= new JMenu ("Spiel");
		JMenu neuesSpiel = new JMenu("Neues Spiel");
		spiel.add(neuesSpiel);
		JMenuItem c1 = new JMenuItem("Leicht");
		c1.addActionListener( new AbstractAction("easymode"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Setting difficult alone starts nothing: newGame asks the timer for a reset, and
				// clearing showAnleitung lets the world run afterwards. The same holds for Schwer
				// below.
				if (!difficult.equals("Leicht"))
					difficult = "Leicht";
				newGame = true;
				showAnleitung = false;
			}
		});
		JMenuItem c2 = new JMenuItem("Schwer");
		c2.addActionListener( new AbstractAction("heavymode"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (!difficult.equals("Schwer"))
					difficult = "Schwer";
				newGame = true;
				showAnleitung = false;
			}
		});
		neuesSpiel.add(c1);
		neuesSpiel.add(c2);
		JMenuItem pausieren = new JMenuItem("Spiel pausieren");
		pausieren.addActionListener( new AbstractAction("Pause"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// While pause is true, the timer skips world updates but still repaints and still
				// honours newGame.
				if (pause == true)					
					pause = false;
				else
					pause=true;
			}
		});
		JMenuItem beenden = new JMenuItem("Spiel beenden");
		beenden.addActionListener( new AbstractAction("Beenden"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Ends the whole JVM at once with status 0, with no confirmation.
				System.exit(0);
			}
		});	
		spiel.add(neuesSpiel);
		spiel.add(pausieren);
		spiel.add(beenden);
		jm.add(spiel);
		
		JMenu display= new JMenu ("Anzeige");
		JMenuItem d1 = new JMenuItem("Levelfortschrittsbalken an/aus");
		d1.addActionListener( new AbstractAction("showLevelInfo"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (showLevelInfo)					
					showLevelInfo = false;
					else
					showLevelInfo = true;
			}
		});
		
		JMenuItem d2 = new JMenuItem("Lebensbalken der Gegner an/aus");
		d2.addActionListener( new AbstractAction("showEnemyHealth"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (showEnemyHealth)					
					showEnemyHealth = false;
					else
					showEnemyHealth = true;
			}
		});
		
		JMenuItem d3 = new JMenuItem("Waffeninformationen an/aus");
		d3.addActionListener( new AbstractAction("showWeaponInfo"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				if (showWeaponInfo)					
					showWeaponInfo = false;
					else
					showWeaponInfo = true;
			}
		});
		
		display.add(d1);
		display.add(d2);
		display.add(d3);
		jm.add(display);

		
		JMenu info = new JMenu("Info");
		JMenuItem  info1= new JMenuItem("Anleitung an/aus (Spiel wird angehalten)");
		info1.addActionListener( new AbstractAction("help"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Turning help on also halts the world, because the timer updates only while
				// showAnleitung is false.
				if (showAnleitung)					
					showAnleitung = false;
					else
					showAnleitung = true;
			}
		});
		JMenuItem  info2= new JMenuItem("About");
		info2.addActionListener( new AbstractAction("About"){

			@Override
			public void actionPerformed(ActionEvent arg0) {
				JOptionPane.showMessageDialog(null, "Survival ist das Praktikumsprojekt von Max Mustermann in Medieninformatik-Programmieren 2",
						"About - Survival", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		info.add(info1);
		info.add(info2);
		jm.add(info);
		
		return jm;
	}
	
	/**
	 * Flips pause the same way the Spiel pausieren item does.
	 */
	public void stopGame() {
		if (pause == true)					
			pause = false;
		else
			pause = true;
	}


}
