package fr.norvilia;

/**
 * Steps AngeAnim every 100 ms until the thread is interrupted.
 */
public class ThreadAnim extends Thread {
	private int frameRate = 10;
	/**
	 * Replaced by each new ThreadAnim.
	 */
	public static AngeAnim MyAngeAnim;
	public ThreadAnim() {
		//Cr8 de l'objet graphique et ajout a la page
		MyAngeAnim = new AngeAnim();
		Fenetrebis.pan.add(MyAngeAnim);}
	/** Lancement l'animation des objets  graphique en fonction du temps*/
	public void run(){
		try{
		    while(!interrupted()){
		    	MyAngeAnim.update(); 
		    	MyAngeAnim.repaint();
		    	Thread.sleep(1000/frameRate);}			  
		   }
		catch (InterruptedException e){}
		}
			}
