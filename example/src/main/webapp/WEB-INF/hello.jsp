Hello ${name}, next year you are ${nextAge} (${filter})
