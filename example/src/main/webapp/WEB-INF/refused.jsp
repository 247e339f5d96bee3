Refused: name is required
