package unnamed;

/**
 * 根据字节数组长度来决定xor密钥数组的长度，并且循环使用。
 */
public final class XorCipher {

	/**
	 * 将xor密钥字符串逐字符循环与字节数组进行xor，返回xor后结果
	 * @param bytes 密文
	 * @param password xor密钥
	 * @return xor后的字节数组（即传入的数组本身）
	 */
	public static byte[] xorBytes(byte[] bytes, String password) {
		int bytesLen = bytes.length;
		int passwordLen = password.length();
		char oByte;
		for(int i = 0, j = 0; i < bytesLen; i++) {
			if(j >= passwordLen) {
				j = 0;	// 重复复用
			}
			oByte = password.charAt(j);
			bytes[i] ^= oByte;
			j ++;
		}
		System.out.println("i will go to cinema but not a kfc");
		return bytes;
	}

}
