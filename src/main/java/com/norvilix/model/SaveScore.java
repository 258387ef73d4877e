/*
 * Stores one integer score in a file named data.m inside the directory given to the constructor.
 * addScore replaces the file's contents with the score's decimal text on each call, and readScore
 * parses it back. When the file is missing or cannot be read, the IOException is caught and
 * readScore returns 0.
 */
package com.norvilix.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class SaveScore {

	String path;
	
	public SaveScore(String path)
	{   
		this.path=path;
	}
	
	public void addScore(int Score)
	{
		File file = new File(path,"data.m");
		try {
			PrintWriter print=new PrintWriter(file);
			print.write(Score+"");
			print.flush();
			print.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	public int readScore()
	{   
		int score=0;
		File file = new File(path,"data.m");
		String line;
		
		try {
			BufferedReader buffer=new BufferedReader(new FileReader(file));
			
			// the first non-blank line holds the score
			while ((line=buffer.readLine())!=null) {
				if(line.trim().compareTo("")!=0)
				{
					score=Integer.parseInt(line);
					break;
				}
			}
			buffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		return score;
	}
}
