import elberix.holdem.server.Player;

public class sort
{
	public int numOfPlayers = 8;
	public Player[] allPlayers = new Player[8];
		public sort()
		{
			allPlayers = new Player[8];
			for(int i = 0; i < 8; i++)
			{
				allPlayers[i] = new Player();
				
			}
			for(int i = 0; i < 8; i++)
			{
				// Math.random() is below 1.0, so the truncated chip count falls in 0 to 9999.
				double d = (Math.random() * 10000.0);
				allPlayers[i].setChipCount((int)d);
			}
			int chipCounts[] =  orderOfChipHolders();
			for(int x = 0; x < 8; x++)
			{
				System.out.println(allPlayers[x].getChipCount() + "  :  " + chipCounts[x]);
				
			}
			
		}
		public int[] orderOfChipHolders()
		{
			// chip counts of all players, sorted in ascending order
			int chipCounts[] = new int[8];
			// Working on a copy leaves allPlayers in seat order. numOfPlayers must not exceed 8.
			for(int i = 0; i < numOfPlayers; i++)
			{
				chipCounts[i] = allPlayers[i].getChipCount();
			}
			for(int i = 0; i < numOfPlayers; i++)
			{
				for(int x = 0; x < numOfPlayers; x++)
				{
					// Swapping over every pair leaves ascending order: [3,1,2] becomes [1,2,3].
					if(chipCounts[i] < chipCounts[x])
					{
						int temp = chipCounts[x];
						chipCounts[x] = chipCounts[i];
						chipCounts[i] = temp;
						
					}
				}
			}
			
			return chipCounts;
		}
}
