/*
 * Supplies the fourteen answers as "CLUE;answer" strings, and the array index links each entry to
 * its picture in IconBank.
 */
package thanh.dapan.batchu.cohinh.answers;

/**
 * The answers, each "CLUE;answer". A clue is the answer's letters in upper case with no spaces, and
 * the answer starts with its question number. No answer holds a comma or a semicolon.
 */
public class CrosswordClues {

	public String[] getEntries() {
		// A new array comes back on every call, so callers may change theirs; clue lengths run
		// from 3 to 14, and two clues have length 5.
		return new String[] {
				"MEO;1. Mèo",
				"BANH;2. Bánh",
				"CONCA;3. Con cá",
				"TRANG;4. Trăng",
				"CAYBUT;5. Cây bút",
				"MATTROI;6. Mặt trời",
				"BONGBONG;7. Bong bóng",
				"DIENTHOAI;8. Điện thoại",
				"MAYBAYGIAY;9. Máy bay giấy",
				"HOCSINHGIOI;10. Học sinh giỏi",
				"CONGVIENXANH;11. Công viên xanh",
				"DONGHOBAOTHUC;12. Đồng hồ báo thức",
				"BANHSINHNHATTO;13. Bánh sinh nhật to",
				"CAUVONG;14. Cầu vồng" };
	}
}
