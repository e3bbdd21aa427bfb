package calnerio.de.surrival;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.Timer;

public class Game {

	Game(JFrame f) {
		f.setLayout(new BorderLayout());
		Menu m= new Menu(f);
		f.add(m.createMenu(), BorderLayout.NORTH);
		final Board b = new Board(m);
		f.add(b);
		for (KeyListener k : b.getKeyListeners())
			f.addKeyListener(k);
		for (MouseListener me : b.getMouseListeners())
			f.addMouseListener(me);

		// Game tick every 40 ms, about 25 updates a second, on the Swing event thread. Note that
		// timing elsewhere is counted in these ticks.
		new Timer(40, new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// World updates run only while the help screen is hidden, the game is not paused
				// and the player is alive.
				if(!m.showAnleitung && !m.pause && b.pl.alive){

					// Mine explosions and plasma bullets stay in the list after a hit, so one of
					// them can strike several enemies.
					for (int i = 0; i < b.pl.weapons.bullets.bulletList.size(); i++) {
						if (b.enemys.hitByShot(b.pl.weapons.bullets.bulletList.get(i), b.pl, b.items, b.level, m) && 
								!(b.pl.weapons.bullets.bulletList.get(i) instanceof MineExplosion) &&
								!(b.pl.weapons.bullets.bulletList.get(i) instanceof PlasmaBullet)){
							b.pl.weapons.bullets.bulletList.remove(i);
						}
					}
					
					for(Bullet bul: b.enemys.bullets.bulletList){
						bul.move();
					}
					
					// Reload counts down one per tick. reload() runs only when the counter is
					// exactly zero.
					if (b.pl.weapons.aktWeapon.reloadTime > 0)
						b.pl.weapons.aktWeapon.reloadTime--;
					else if (b.pl.weapons.aktWeapon.reloadTime == 0)
						b.pl.weapons.aktWeapon.reload();
	
					b.pl.weapons.bullets.moveBullets();
					b.pl.weapons.bullets.removeBullets(b.getWidth(), b.getHeight());
	
 					// A random 0..99 modulo spawnTime must equal 1. With spawnTime 50, both 1 and
 					// 51 match, giving 2 chances in 100. Spawning also needs fewer enemies alive
 					// than anzahlMonster.
 					if ((int) (Math.random() * 100) % b.level.spawnTime == 1 
							&& (b.level.anzahlMonster - b.enemys.enemylist.size()) > 0) {
						b.enemys.createEnemy(b.level.level);
					}
	
					b.enemys.moveEnemys((int) b.pl.x, (int) b.pl.y);
	
					b.enemys.hitByPlayer(b.pl, b.menu);
	
					b.items.touchByPlayer(b.pl);
					b.items.countLifetime();
					b.pl.hitByBullets(b.enemys.bullets);

					b.pl.move();
					if (b.menu.newGame == true)
						b.resetGame(m);
					b.repaint();
				}
				else{
					// While paused, by the help screen or after death, the loop still repaints and
					// still starts a new game on request.
					b.repaint();
					if (b.menu.newGame == true){
						System.out.println("neu");
						b.resetGame(m);
					}
				}
			}
		}).start();

		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.pack();
		f.setVisible(true);
	}
}
