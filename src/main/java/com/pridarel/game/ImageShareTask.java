package com.pridarel.game;

class ImageShareTask implements Runnable {
	ImageShareTask(){
	
	}
	@Override
	public void run() {
	}
}
