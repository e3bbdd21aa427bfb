/*
 * Base for everything drawn on the board: a position, a heading in degrees, per-axis move values
 * and an image loaded from the classpath. Width and height are read from the image through the
 * observer. They can be -1 while AWT is still loading the image.
 */
package calnerio.de.surrival;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

abstract class MoveableImage {
	Image img;
	ImageObserver observer;
	
	double x;
	double y;
	
    double degrees;
    double moveX;
    double moveY;

	MoveableImage(String bildName, double x, double y, double moveX, double moveY, double degrees, ImageObserver b) {
		this.observer = b;
		this.moveX= moveX;
		this.moveY= moveY;
		this.x=x;
		this.y=y;
		this.degrees=degrees;
		img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource(bildName));
	}

	abstract void move();

	abstract void paintMeTo(Graphics2D g, Menu m);

	void loadNewImage(String bildName) {
		img = Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource(bildName));
	}
	
	public double getWidth(){
		return img.getWidth(observer);
	}
	
	public double getHeight(){
		return img.getHeight(observer);
	}

}
