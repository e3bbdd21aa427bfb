/*
 * Swing panel that hosts one game session: it owns the player, enemies, items and level, turns
 * keyboard, mouse button, wheel and pointer movement into changes on the player, and paints the
 * current state. Listeners only set flags or angles on pl and call its weapons; movement,
 * collisions and repainting are driven from outside through these shared fields. paintComponent
 * picks one screen in order: instructions, win, death, pause, then the play field. resetGame swaps
 * in fresh objects, and because the listeners read the pl field on every event they follow the new
 * player without being registered again.
 */
package calnerio.de.surrival;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Board extends JPanel implements ActionListener{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by resetGame; the listeners and painting read this field on each use, so they work
	 * on the current player.
	 */
	Player pl = new Player(this);	
	Enemys enemys = new Enemys(this);
	Items items = new Items(this);
	/**
	 * Panel size in pixels, also used for centering text and as the spawn frame in Enemys.
	 */
	int length = 1024;
	int height = 700;
	Font font = new Font("", Font.BOLD, 18);
	Menu menu;
	Level level;
	
	ImageIcon bgA = new ImageIcon(getClass().getClassLoader().getResource("img/backgroundAnleitung.jpg"));
	ImageIcon bg = new ImageIcon(getClass().getClassLoader().getResource("img/background.jpg"));
	
	Board(Menu menu){
		this.menu = menu;
		// The level is built from the difficulty chosen in the menu when the board is created;
		// resetGame rebuilds it the same way.
		level = new Level(menu.difficult);
		addKeyListener(new KeyAdapter() {

			//Control keys for walking
			@Override
			public void keyPressed(KeyEvent e) {
				// Arrow keys and WASD set the same four direction flags, so either layout moves
				// the player, and flags for two held keys stay set together.
				switch (e.getKeyCode()) {
				case KeyEvent.VK_UP:
					pl.Move_up = true;
					break;
				case KeyEvent.VK_DOWN:
					pl.Move_down = true;
					break;
				case KeyEvent.VK_LEFT:
					pl.Move_left = true;
					break;
				case KeyEvent.VK_RIGHT:
					pl.Move_right = true;
					break;
				case KeyEvent.VK_A:
					pl.Move_left = true;
					break;
				case KeyEvent.VK_D:
					pl.Move_right = true;
					break;
				case KeyEvent.VK_W:
					pl.Move_up = true;
					break;
				case KeyEvent.VK_S:
					pl.Move_down = true;
					break;

				}

			}

			//Control keys for walking, weapon switching and pause
			@Override
			public void keyReleased(KeyEvent e) {
				// Weapon switching and pause act on key release, while the direction flags are
				// cleared here to stop walking.
				switch (e.getKeyCode()) {
				case KeyEvent.VK_Q:
					pl.weapons.nextWeapon(pl);
					break;
				case KeyEvent.VK_E:
					pl.weapons.previousWeapon(pl);
					break;
				case KeyEvent.VK_UP:
					pl.Move_up = false;
					break;
				case KeyEvent.VK_DOWN:
					pl.Move_down = false;
					break;
				case KeyEvent.VK_LEFT:
					pl.Move_left = false;
					break;
				case KeyEvent.VK_RIGHT:
					pl.Move_right = false;
					break;
				case KeyEvent.VK_A:
					pl.Move_left = false;
					break;
				case KeyEvent.VK_D:
					pl.Move_right = false;
					break;
				case KeyEvent.VK_W:
					pl.Move_up = false;
					break;
				case KeyEvent.VK_S:
					pl.Move_down = false;
					break;
				case KeyEvent.VK_P:
					menu.stopGame();
					break;
				case KeyEvent.VK_PAUSE:
					menu.stopGame();
					break;

				}

			}
			
		});
		
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Fires the current weapon once per button press; cooldown and ammunition are
				// checked inside the weapon's shot method, as in Flamegun.
				pl.weapons.shot(pl);
				super.mouseClicked(e);
			}
		});
		
		addMouseWheelListener(new MouseWheelListener() {
			
			@Override
			public void mouseWheelMoved(MouseWheelEvent e) {
				// A wheel step of -1 selects the next weapon; any other rotation value, including
				// larger steps in the same direction, selects the previous one.
				if(e.getWheelRotation() == -1) {
					pl.weapons.nextWeapon(pl);
				}else {
					pl.weapons.previousWeapon(pl);
				}
			}
		});
		
		addMouseMotionListener(new MouseMotionListener() {
			
			@Override
			public void mouseDragged(MouseEvent e) {
			}
			
			@Override
			public void mouseMoved(MouseEvent e) {
				//calculate mouse angle deegre:
				//(a * a + b * b = c * c)
				double a = e.getX() - pl.x;
				double b = e.getY() - pl.y;
				//get hypotenuse and compute to radians
				float d1 = ((float)b / Math.abs((float)Math.sqrt(Math.pow(a,2) + Math.pow(b,2))));
				if(a >= 0 && b < 0) {//first quarter
					pl.degrees = 180 - Math.toDegrees(Math.acos(d1));
				}
				if(a < 0 && b < 0) {//second quarter
					pl.degrees = 180 + Math.toDegrees(Math.acos(d1));
				}
				if(a >= 0 && b >= 0) {//third quarter
					pl.degrees = 180 - Math.toDegrees(Math.acos(d1));
				}
				if(a < 0 && b >= 0) {//fourth quarter
					pl.degrees = 180 + Math.toDegrees(Math.acos(d1));
				}
			}
		});
	}
	
	//draws all elements on board
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		g.setFont(font);
		// The instruction screen takes precedence, and nothing of the game is drawn while it is
		// shown.
		if(menu.showAnleitung) {
			bgA.paintIcon(this, g, 0, 0);
		}else {
			bg.paintIcon(this, g, 0, 0);

			// Win is tested before death, so a won game shows the win text even if health has also
			// dropped to zero.
			if (level.isGameWon) {
				g.drawString("YOU HAVE SURVIVE, YOUR SCORE IS " + pl.score, length / 2 - 150, height / 2 - 10);
			} else if (pl.health <= 0) {
				g.drawString("YOU ARE DEAD, TRY AGAIN! YOUR SCORE IS " + pl.score, length / 2 - 150, height / 2 - 10);
				// The death state is recorded during painting, so pl.alive only turns false once a
				// frame is drawn with health at or below zero.
				pl.alive = false;
			}else if(menu.pause) {
				g.drawString("PAUSE", length / 2 - 50, height / 2 - 10);
			} else {
				if(menu.showLevelInfo) {
					g.drawString("Level"  + level.level + " (" + menu.difficult + ")" , 10, height - 30);
					// Width is the percent of the level's monster count (column 0 on "Leicht", 2
					// otherwise) left in anzahlMonster, times 3: 300 px when equal, 150 for 25 of
					// 50. level.level must be at least 1.
					g.fillRect(10, height - 20, (int)((level.anzahlMonster / (level.levelstats[level.level - 1][menu.difficult.equals("Leicht") ? 0 : 2] / 100.0) * 3.0)), 15);
				}
				
				// Drawing order sets the layering: bullets first, then enemies and their count,
				// then items, and the player last so it stays on top.
				for (Bullet b : pl.weapons.bullets.bulletList) {
					b.paintMeTo((Graphics2D)g, menu);
				}

				for (Bullet b : enemys.bullets.bulletList) {
					b.paintMeTo((Graphics2D)g, menu);
				}
				//enemy paint
				for (Enemy e : enemys.enemylist) {
					e.paintMeTo((Graphics2D)g, menu);
				}
				enemys.paintAnzEnemy((Graphics2D)g);
				//item paint
				for (Item i : items.itemsList) {
					i.paintMeTo((Graphics2D)g, menu);
				}
				
				pl.paintMeTo((Graphics2D)g, menu);
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	/**
	 * Creates a new player, enemy set, item set and level for menu.difficult, then clears the
	 * new-game and pause flags so the next paint shows the play field.
	 */
	public void resetGame(Menu menu){
		pl = new Player(this);
		enemys = new Enemys(this);
		items = new Items(this);
		level = new Level(menu.difficult);
		menu.newGame = false;
		menu.pause = false;
		//resets game variables / elements when newGame is clicked
	}
	
	@Override
	public Dimension getPreferredSize() {
		// Reports 1024 x 700, the same size Enemys uses as the field for spawning.
		return new Dimension(length, height);
	}
}
